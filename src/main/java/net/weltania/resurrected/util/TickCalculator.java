package net.weltania.resurrected.util;

/**Utility class for easier calculation of tick duration.*/
public class TickCalculator {
    
    /**Ticks per second.*/
    public static final int TPS = 20;

    /**Gets the number of ticks from a given amount of seconds.*/
	public static int getTick(int seconds) {
		// Values above about 107 million seconds overflow the int result.
		return TickCalculator.TPS * seconds;
	}

    /**Gets the number of ticks from a given amount of minutes, then seconds.*/
	public static int getTick(int minutes, int seconds) {
		int totalSeconds = minutes * 60 + seconds;
        return TickCalculator.TPS * totalSeconds;
    }

    /**Gets the number of ticks from a given amount of hours, then minutes, then seconds.*/
    public static int getTick(int hours, int minutes, int seconds) {
        // Example: 1 hour 30 minutes gives 5400 seconds, or 108000 ticks. Negative inputs give
        // negative ticks.
        int totalSeconds = hours * 3600 + minutes * 60 + seconds;
        return TickCalculator.TPS * totalSeconds;
    }
}
