package extras;

import java.util.HashMap;
import java.util.Map;

/**
 * Values handed to a view model factory when it makes a model.
 */
public abstract class Extras {

    /**
     * Keys compare by equals and hashCode; a HashMap is not thread-safe.
     */
    public final Map<Object, Object> map = new HashMap<>();

}
