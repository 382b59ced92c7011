/*
 * Checks solve on two separate three-vertex paths, 0–1–2 and 3–4–5: one vertex gives value 0, and
 * four vertices, more than either component holds, give null.
 */
package de.alnonix.fixcon

import de.alnonix.core.createPath
import de.alnonix.fixcon.objectiveFunctions.MinDegreeFunction
import org.jgrapht.Graphs
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test

class SolverTest {
  @Test
  fun singleVertexAndNoConnectedSetLargeEnough() {
    val g = createPath(3)
    Graphs.addEdgeWithVertices(g, 3, 4)
    Graphs.addEdgeWithVertices(g, 4, 5)

    assertEquals(0, solve(g, MinDegreeFunction(), 1)?.value)
    assertNull(solve(g, MinDegreeFunction(), 4))
  }
}
