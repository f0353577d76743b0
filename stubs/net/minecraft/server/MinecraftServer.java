// Stand-in for Minecraft's MinecraftServer.
package net.minecraft.server;

public class MinecraftServer {
    /** The stand-in has one thread, which is the server's, so a task runs at once. */
    public void execute(Runnable task) {
        task.run();
    }
}
