package auth;

/**
 * A token, when it expires, and how its request ended.
 */
public class TokenResult {

    /**
     * All fields are final, so a result never changes after it is built.
     */
    public final String token;

    public final long tokenExpirationTimestamp;

    public final ResponseCode responseCode;

    public TokenResult(String token, long tokenExpirationTimestamp, ResponseCode responseCode) {
        this.token = token;
        this.tokenExpirationTimestamp = tokenExpirationTimestamp;
        this.responseCode = responseCode;
    }

}
