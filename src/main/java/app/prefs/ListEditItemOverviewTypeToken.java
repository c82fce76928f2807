package app.prefs;

import q.i.c.f0.a;

import vn.cyretro.fingovapp.data.model.ListEditItemOverview;

/**
 * Empty subclass, so ListEditItemOverview stays readable from its generic superclass at runtime.
 */
public final class ListEditItemOverviewTypeToken extends a<ListEditItemOverview> {
}
