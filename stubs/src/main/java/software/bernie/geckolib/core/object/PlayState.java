// Stand-in of GeckoLib's PlayState for this project: whether a controller keeps playing.
package software.bernie.geckolib.core.object;

public enum PlayState {
    CONTINUE
}
