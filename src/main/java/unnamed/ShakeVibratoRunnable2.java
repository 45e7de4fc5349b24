/*
 * Runnable posted 200 ms after an accepted shake that calls startVibrato on the owning listener's
 * ShakeActivity.
 */
package unnamed;

final class ShakeVibratoRunnable2 implements Runnable
{
    final ShakeDetectedListener2 owner;
    
    ShakeVibratoRunnable2(final ShakeDetectedListener2 owner) {
        this.owner = owner;
    }
    
    @Override
    public final void run() {
        this.owner.activity.startVibrato();
    }
}
