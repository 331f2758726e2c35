// Stand-in of Minecraft's DeserializationContext for this project: the context a criterion is read from JSON with.
package net.minecraft.advancements.critereon;

public class DeserializationContext {}
