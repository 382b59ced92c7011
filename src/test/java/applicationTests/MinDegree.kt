/*
 * Runs the min-degree objective through _TestingUtil.test against several graph files, with one
 * nested group per graph. Each test passes an integer, the graph, and a second integer that
 * matches the digits in the test's name, so f5 passes 5. All nested groups share the outer field t
 * because they are inner classes. Under JUnit's default per-method lifecycle, each test builds
 * fresh outer and nested instances, so the field initialisers, including graph loading, run again
 * for every test.
 */
package applicationTests

import de.alnonix.core.GraphFile
import de.alnonix.core.graphFromFile
import de.alnonix.fixcon.objectiveFunctions.MinDegreeFunction
import org.junit.jupiter.api.Nested
import org.junit.jupiter.api.Test

private class MinDegree {

    /**
     * One MinDegreeFunction is wrapped in the helper, and every nested inner class reaches it
     * through its enclosing instance.
     */
    private val t = _TestingUtil(MinDegreeFunction())

    @Nested
    inner class infUsAir {

        // This graph is loaded when the nested instance is constructed, before its test body runs,
        // and every test in the group reads this same g.
        private val g = graphFromFile(GraphFile.InfUsAir)

        @Test
        fun f4() {
            t.test(3, g, 4)
        }

        @Test
        fun f5() {
            t.test(4, g, 5)
        }
    }

    @Nested
    inner class dmela {
        @Test
        fun f4() {
            // The GraphFile itself is passed rather than a loaded graph, so this call resolves to
            // a test overload that takes a file, and this group holds no graph field.
            t.test(3, GraphFile.BioDmela, 4)
        }
    }

    @Nested
    inner class coPapers {

        private val g = graphFromFile(GraphFile.CoPapersCiteseer)

        @Test
        fun f4() {
            t.test(3, g, 4)
        }

        @Test
        fun f5() {
            t.test(4, g, 5)
        }
    }

    @Nested
    inner class infPower {

        private val g = graphFromFile(GraphFile.InfPower)

        @Test
        fun f4() {
            t.test(3, g, 4)
        }

        @Test
        fun f5() {
            t.test(4, g, 5)
        }

        @Test
        fun f6() {
            t.test(5, g, 6)
        }

        @Test
        fun f7() {
            // The first argument here drops back to 3 while the last rises to 7, so the two do not
            // move together as they do in f4 to f6.
            t.test(3, g, 7)
        }

        @Test
        fun f8() {
            t.test(4, g, 8)
        }
    }

    @Nested
    inner class dolphins {

        private val g = graphFromFile(GraphFile.OutDolphins)

        @Test
        fun f6() {
            t.test(4, g, 6)
        }

        @Test
        fun f7() {
            t.test(4, g, 7)
        }

        @Test
        fun f8() {
            t.test(3, g, 8)
        }

        @Test
        fun f9() {
            t.test(4, g, 9)
        }

        @Test
        fun f10() {
            t.test(4, g, 10)
        }

        @Test
        fun f16() {
            t.test(4, g, 16)
        }
    }

    @Nested
    inner class euroRoad {

        /**
         * Every test in this group passes 2 as the first argument, while the last argument ranges
         * from 4 to 15.
         */
        private val g = graphFromFile(GraphFile.InfEuroRoad)

        @Test
        fun f4() {
            t.test(2, g, 4)
        }

        @Test
        fun f5() {
            t.test(2, g, 5)
        }

        @Test
        fun f8() {
            t.test(2, g, 8)
        }

        @Test
        fun f9() {
            t.test(2, g, 9)
        }

        @Test
        fun f11() {
            t.test(2, g, 11)
        }

        @Test
        fun f13() {
            t.test(2, g, 13)
        }

        @Test
        fun f14() {
            t.test(2, g, 14)
        }

        @Test
        fun f15() {
            t.test(2, g, 15)
        }
    }

    @Nested
    inner class MouseRetina {

        /**
         * In this group the first argument is always one less than the last; for example, f10
         * passes 9 and 10.
         */
        private val g = graphFromFile(GraphFile.MouseRetina)

        @Test
        fun f4() {
            t.test(3, g, 4)
        }

        @Test
        fun f5() {
            t.test(4, g, 5)
        }

        @Test
        fun f6() {
            t.test(5, g, 6)
        }

        @Test
        fun f7() {
            t.test(6, g, 7)
        }

        @Test
        fun f8() {
            t.test(7, g, 8)
        }

        @Test
        fun f9() {
            t.test(8, g, 9)
        }

        @Test
        fun f10() {
            t.test(9, g, 10)
        }

        @Test
        fun f11() {
            t.test(10, g, 11)
        }

        @Test
        fun f12() {
            t.test(11, g, 12)
        }

        @Test
        fun f13() {
            t.test(12, g, 13)
        }

        @Test
        fun f14() {
            t.test(13, g, 14)
        }

        @Test
        fun f15() {
            t.test(14, g, 15)
        }

        @Test
        fun f16() {
            t.test(15, g, 16)
        }
    }

    @Nested
    inner class Heart2 {

        /**
         * This loads the MouseRetina file, the same graph as the MouseRetina group, and its tests
         * repeat a subset of that group's argument pairs.
         */
        private val g = graphFromFile(GraphFile.MouseRetina)

        @Test
        fun f4() {
            t.test(3, g, 4)
        }

        @Test
        fun f5() {
            t.test(4, g, 5)
        }

        @Test
        fun f6() {
            t.test(5, g, 6)
        }

        @Test
        fun f7() {
            t.test(6, g, 7)
        }

        @Test
        fun f11() {
            t.test(10, g, 11)
        }

        @Test
        fun f12() {
            t.test(11, g, 12)
        }

        @Test
        fun f13() {
            t.test(12, g, 13)
        }
    }

    @Nested
    inner class CSphd {

        /**
         * All four tests pass 2 as the first argument, with last arguments from 4 to 7.
         */
        private val g = graphFromFile(GraphFile.CSphd)

        @Test
        fun f4() {
            t.test(2, g, 4)
        }

        @Test
        fun f5() {
            t.test(2, g, 5)
        }

        @Test
        fun f6() {
            t.test(2, g, 6)
        }

        @Test
        fun f7() {
            t.test(2, g, 7)
        }

    }
}
