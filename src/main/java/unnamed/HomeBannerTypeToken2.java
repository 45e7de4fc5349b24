/*
 * A TypeToken subclass that carries the generic type ArrayList<HomeBanner>, so Gson in
 * HomeBannerCallBack2 can read the full element type.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.zj360.app.type.HomeBanner;

import java.util.ArrayList;

final class HomeBannerTypeToken2 extends TypeToken<ArrayList<HomeBanner>> {
    final HomeBannerCallBack2 owner;

    HomeBannerTypeToken2(HomeBannerCallBack2 owner) {
        this.owner = owner;
    }
}
