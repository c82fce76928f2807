/*
 * Holds a ready flag set by initReady, which builds an instance whose TreeMap keeps Float keys in
 * descending order and then returns true in every case.
 */
package app.ui.view;

import java.util.Comparator;
import java.util.NavigableMap;
import java.util.TreeMap;

public interface ViewSortIndex {
    boolean ready = initReady();

    static boolean initReady() {
        new ViewSortIndex() {
            // Keys are kept in descending order
            public NavigableMap<Float, PositionedView> positions = new TreeMap<Float, PositionedView>(
                    new Comparator() {

                        @Override
                        public int compare(Object o1, Object o2) {
                            Float bottom1Pos = (Float) o1;
                            Float bottom2Pos = (Float) o2;
                            // The arguments are swapped, so 20f sorts before 10f; a null key would
                            // throw when unboxed for Float.compare.
                            return Float.compare(bottom2Pos, bottom1Pos);
                        }
                    });

        };
        return true;
    }
}
