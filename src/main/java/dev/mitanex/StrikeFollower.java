package dev.mitanex;

/** The follower flag that MinecartTntMixin gives TNT minecarts. */
public interface StrikeFollower {
    boolean mitanex$isFollower();
    void mitanex$setFollower(boolean follower);
}
