package app.estimate.chart;

import java.util.ArrayList;

import vn.cyretro.fingovapp.data.responses.FAPublishResponse;

/**
 * The subclass keeps the generic list type available at runtime for JSON parsing.
 */
public final class PublishListType extends com.google.gson.reflect.TypeToken<ArrayList<FAPublishResponse>> {
}
