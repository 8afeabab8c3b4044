/*
 * Receives the sheet's slide offset while it moves, and one call when it settles.
 */
package app.sheet;

public interface SheetListener {

	void onSlide(SheetOffsetCalculator sheet, int slideOffset);

	void onSettled();

}
