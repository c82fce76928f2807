package app.dialog;

import java.util.ArrayList;

import vn.cyretro.fingovapp.data.model.PeriodFilter;

/**
 * Subclass whose generic supertype carries ArrayList<PeriodFilter>.
 */
public final class PeriodFilterListType extends q.i.c.f0.a<ArrayList<PeriodFilter>> {
}
