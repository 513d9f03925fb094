package ui;

/**
 * The state that the twilight holder keeps.
 */
public class TwilightState {
}
