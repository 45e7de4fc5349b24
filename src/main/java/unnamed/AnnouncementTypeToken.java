/*
 * Gson TypeToken subclass whose generic superclass records ArrayList<Help>, holding a reference to
 * the AnnouncementListCallback that builds it.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.zj360.app.type.HelpType.Help;

import java.util.ArrayList;

final class AnnouncementTypeToken extends TypeToken<ArrayList<Help>> {
	final AnnouncementListCallback owner;

	AnnouncementTypeToken(AnnouncementListCallback announcementListCallback) {
		super();
		owner = announcementListCallback;
	}
}
