// Stand-in of Minecraft's ResourceLocation for this project: a namespace and a path.
package net.minecraft.resources;

public class ResourceLocation implements Comparable<ResourceLocation> {
    private final String namespace;
    private final String path;

    /**
     * There is no validation here, whereas the game rejects invalid characters.
     */
    public ResourceLocation(String pNamespace, String pPath) {
        this.namespace = pNamespace;
        this.path = pPath;
    }

    public ResourceLocation(String pLocation) {
        this(pLocation.contains(":") ? pLocation.substring(0, pLocation.indexOf(':')) : "minecraft", pLocation.substring(pLocation.indexOf(':') + 1));
    }

    public String m_135827_() { return namespace; }
    public String m_135815_() { return path; }
    public String toString() { return namespace + ":" + path; }
    public boolean equals(Object pOther) { return pOther instanceof ResourceLocation other && other.toString().equals(toString()); }
    public int hashCode() { return toString().hashCode(); }
    /**
     * Compares the namespace first, whereas the game orders by path, then namespace.
     */
    public int compareTo(ResourceLocation pOther) { return toString().compareTo(pOther.toString()); }
}
