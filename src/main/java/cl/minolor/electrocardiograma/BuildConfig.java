package cl.minolor.electrocardiograma;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
