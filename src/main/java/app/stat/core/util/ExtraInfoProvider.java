package app.stat.core.util;

/**
 * Supplies the extra user info a session env event carries as "ut".
 */
public interface ExtraInfoProvider {
    String getInfo();
}
