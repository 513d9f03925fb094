package auth;

/**
 * How a token request ended.
 */
public enum ResponseCode {
    /**
     * Ordinals follow declaration order: OK is 0 and AUTH_ERROR is 2.
     */
    OK,
    BAD_CONFIG,
    AUTH_ERROR
}
