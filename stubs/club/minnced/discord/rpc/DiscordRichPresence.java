// Stand-in for java-discord-rpc.
package club.minnced.discord.rpc;

public class DiscordRichPresence {
    public String details;
}
