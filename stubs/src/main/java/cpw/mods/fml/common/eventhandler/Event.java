// Stand-in for Forge 1.7.10 (FML), not the real one.
package cpw.mods.fml.common.eventhandler;

public class Event { }
