// Stand-in for java-discord-rpc and the Discord client: prints the presence Discord would show.
package club.minnced.discord.rpc;

public class DiscordRPC {
    public static final DiscordRPC INSTANCE = new DiscordRPC();
    private String applicationId;

    public void Discord_Initialize(String applicationId, DiscordEventHandlers handlers, boolean autoRegister, String optionalSteamId) {
        this.applicationId = applicationId;
    }

    public void Discord_UpdatePresence(DiscordRichPresence presence) {
        System.out.println("Discord " + applicationId + ": " + presence.details);
    }
}
