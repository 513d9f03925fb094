package factorypool;

/**
 * An item that records whether it is back in its pool.
 */
public interface Poolable {

    Verifier getVerifier();

    class Verifier {

        /**
         * Volatile, so a release on one thread is seen by an acquire on another.
         */
        public volatile boolean isReleased;

    }

}
