/*
 * TypeToken subclass that captures ArrayList<HomeBanner> so Gson can parse a JSON array into that
 * list.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.zj360.app.type.HomeBanner;

import java.util.ArrayList;

final class HomeBannerTypeToken extends TypeToken<ArrayList<HomeBanner>>
{
    final HomeBannerCallBack owner;
    
    HomeBannerTypeToken(final HomeBannerCallBack owner) {
        this.owner = owner;
    }
}
