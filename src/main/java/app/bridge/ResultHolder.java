package app.bridge;

import java.util.HashMap;
import java.util.Map;

/**
 * The results put so far, by key.
 */
public class ResultHolder {

    /**
     * A HashMap, so not thread-safe, and a repeated key keeps only the last value.
     */
    public final Map<String, String> values = new HashMap<>();

}
