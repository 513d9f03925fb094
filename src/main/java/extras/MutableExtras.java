package extras;

/**
 * Extras that start as a copy of others and can be added to.
 */
public final class MutableExtras extends Extras {

    public MutableExtras(Extras initial) {
        // Shallow copy: adding here leaves the initial extras unchanged, but the values themselves
        // are shared.
        map.putAll(initial.map);
    }

}
