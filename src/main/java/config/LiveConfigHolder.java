/*
 * Keeps one LiveConfig for the whole process, created when the class is first loaded.
 */
package config;

public final class LiveConfigHolder {
    public static final LiveConfig instance = new LiveConfig();
}
