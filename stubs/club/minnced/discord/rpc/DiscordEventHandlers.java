// Stand-in for java-discord-rpc.
package club.minnced.discord.rpc;

public class DiscordEventHandlers {
}
