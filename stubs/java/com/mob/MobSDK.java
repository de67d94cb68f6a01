// A plain stand-in for the Mob SDK, which is not rebuilt here: remembers the privacy grant.
package com.mob;

public class MobSDK {
    public static boolean policyGranted;

    public static void submitPolicyGrantResult(boolean granted, Object callback) {
        // The callback is ignored here, while the Mob SDK calls it back with the result.
        policyGranted = granted;
    }
}
