/*
 * Declares no methods, so implementing it adds no obligations.
 */
package app.ui.view;

public interface ItemSelectionListener {
}
