/*
 * Runs the solver on a graph or a graph file and checks the result with JUnit assertions: its
 * value, its size, that it is connected in the input graph, and that evaluating it again gives the
 * same value.
 */
package applicationTests

import de.alnonix.core.GraphFile
import de.alnonix.core.graphFromFile
import de.alnonix.fixcon.objectiveFunctions.MinDegreeFunction
import de.alnonix.fixcon.solve
import org.jgrapht.Graph
import org.jgrapht.alg.connectivity.ConnectivityInspector
import org.jgrapht.graph.AsSubgraph
import org.jgrapht.graph.DefaultEdge
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue

/** Solves a case with [f] and checks the solution: its value, size, connectivity and evaluation. */
class _TestingUtil(private val f: MinDegreeFunction) {
  fun test(correctValue: Int, g: Graph<Int, DefaultEdge>, k: Int) {
    // The non-null assertion makes a case fail if g has no connected set of k vertices.
    val solution = solve(g, f, k)!!
    assertEquals(correctValue, solution.value)
    assertEquals(k, solution.vertices.size)
    assertTrue(ConnectivityInspector(AsSubgraph(g, solution.vertices)).isConnected)
    assertEquals(correctValue, f.eval(g, solution.vertices))
  }

  /**
   * Reads the file with graphFromFile, so self-loops and repeated edges are dropped.
   */
  fun test(correctValue: Int, file: GraphFile, k: Int) = test(correctValue, graphFromFile(file), k)
}
