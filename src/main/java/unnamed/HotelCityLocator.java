/*
 * Runs the city lookup on the caller's thread: locate builds a CityLookupTask from this locator
 * and the keyword and calls its run method directly.
 */
package unnamed;

import com.zj360.app.hoteltehui.HotelsSearchActivity;

/**
 * Matches a located city name against the bundled city list for the discount-hotel search screen.
 */
public final class HotelCityLocator {
    final HotelsSearchActivity activity;

    public HotelCityLocator(HotelsSearchActivity activity) {
        this.activity = activity;
    }

    public final void locate(String cityKeyword) {
        new CityLookupTask(this, cityKeyword).run();
    }
}
