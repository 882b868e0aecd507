// Stand-in for Lottie's JsonReader: only its sets of names (Options) that a parser selects among.
package unnamed;

public final class NameReader {
    public static final class Names {
        public final String[] names;

        private Names(String[] names) {
            this.names = names;
        }

        public static Names of(String... names) {
            return new Names(names.clone());
        }
    }
}
