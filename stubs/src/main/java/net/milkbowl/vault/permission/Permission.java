// Part of the Minecraft server stand-in (stubs/): not the real Vault API.
package net.milkbowl.vault.permission;

/** A permission service; the plug-in only looks it up. */
public interface Permission {
}
