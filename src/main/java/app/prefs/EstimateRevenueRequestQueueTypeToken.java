package app.prefs;

import q.i.c.f0.a;

import vn.cyretro.fingovapp.data.params.EstimateRevenueRequest;

/**
 * Despite the name, the type argument is EstimateRevenueRequest itself, as in its siblings.
 */
public final class EstimateRevenueRequestQueueTypeToken extends a<EstimateRevenueRequest> {
}
