/*
 * Gson type token capturing ArrayList<String>, so KTVSearchTagsCallBack can parse its tag array
 * with the generic type intact.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

final class KTVSearchTagsTypeToken extends TypeToken<ArrayList<String>>
{
  final KTVSearchTagsCallBack owner;

  KTVSearchTagsTypeToken(KTVSearchTagsCallBack paramKTVSearchTagsCallBack)
  {
    this.owner = paramKTVSearchTagsCallBack;
  }
}
