// Stand-in for Lottie's trace sections (L): tracing is off here, so ending a section records nothing.
package unnamed;

public final class Sections {
    public static void endSection(String section) {
    }
}
