/*
 * Builds a small graph with one class of each kind and checks both results of
 * criticalPartitioning.
 */
package de.alnonix.fixcon

import de.alnonix.core.createStar
import org.jgrapht.Graphs
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class CriticalPartitioningTest {
  @Test
  fun criticalCliqueIndependentSetAndLoneVertex() {
    val g = createStar(4)
    // Vertices 1 and 4 share the closed neighbourhood {0,1,4}, 2 and 3 share the open
    // neighbourhood {0}, and 0 matches no other vertex.
    Graphs.addEdgeWithVertices(g, 0, 4)
    Graphs.addEdgeWithVertices(g, 1, 4)
    // criticalPartitioning reads its graph from GlobalData, so this must be set first.
    GlobalData.g = g

    val (classOf, classes) = criticalPartitioning

    val clique = setOf(1, 4)
    val independent = setOf(2, 3)
    assertEquals(mapOf(0 to setOf(0), 1 to clique, 4 to clique, 2 to independent, 3 to independent), classOf)
    assertEquals(3, classes.size)
    assertEquals(setOf(setOf(0), clique, independent), classes.toSet())
  }
}
