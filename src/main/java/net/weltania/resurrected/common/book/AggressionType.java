/*
 * Three aggression levels whose toString returns a display label such as Hostile.
 */
package net.weltania.resurrected.common.book;

public enum AggressionType {

	PASSIVE("Passive"),
	NEUTRAL("Neutral"),
	HOSTILE("Hostile");

	private final String name;

	private AggressionType(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
