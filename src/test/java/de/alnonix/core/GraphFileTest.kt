/*
 * Checks that graphFromFile reads the inf-USAir97 file into a graph of 332 vertices and 2126
 * edges.
 */
package de.alnonix.core

import de.alnonix.core.dataStructures.edgeCount
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class GraphFileTest {
  @Test
  fun matrixMarketHeaderSizeLineAndWeightsAreSkipped() {
    val g = graphFromFile(GraphFile.InfUsAir)
    assertEquals(332, g.vertexSet().size)
    assertEquals(2126, g.edgeCount)
  }
}
