// Part of the Minecraft server stand-in (stubs/): not the real Vault API.
package net.milkbowl.vault.chat;

/** A chat-prefix service; the plug-in only looks it up. */
public interface Chat {
}
