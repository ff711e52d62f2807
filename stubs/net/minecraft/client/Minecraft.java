// Minecraft stand-in.
package net.minecraft.client;

public record Minecraft(User getUser) {
    public record User(String getName) {}
    /**
     * Name comes from a system property, not the session.
     */
    public static Minecraft getInstance() { return new Minecraft(new User(System.getProperty("username"))); }
}
