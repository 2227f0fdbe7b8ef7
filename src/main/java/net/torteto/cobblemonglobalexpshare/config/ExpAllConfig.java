/*
 * Holds the settings that Gson reads from and writes to the JSON config file.
 */
package net.torteto.cobblemonglobalexpshare.config;

public final class ExpAllConfig {
    public boolean chatLogging = false;
    public boolean chatLogOriginalRecipient = true;
    public boolean chatLogSharedRecipients = true;
    public double shareMultiplier = 0.5D;

    public void normalize() {
        // NaN, infinite or negative multipliers fall back to 0.5, but zero passes through
        // unchanged.
        if (Double.isNaN(shareMultiplier) || Double.isInfinite(shareMultiplier) || shareMultiplier < 0.0D) {
            shareMultiplier = 0.5D;
        }
    }
}
