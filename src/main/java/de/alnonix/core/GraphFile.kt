package de.alnonix.core

import org.jgrapht.Graphs
import org.jgrapht.graph.DefaultEdge
import org.jgrapht.graph.SimpleWeightedGraph
import java.io.File

/** The graph files in `../shared/data`, beside the project's root (where Maven runs the tests). */
enum class GraphFile(val path: String) {
  /**
   * Paths are relative, so they resolve against the working directory; started from anywhere but
   * the project root, reading throws.
   */
  InfUsAir("../shared/data/inf-USAir97.mtx"),
  BioDmela("../shared/data/bio-dmela.mtx"),
  CoPapersCiteseer("../shared/data/coPapersCiteseer.mtx"),
  InfPower("../shared/data/inf-power.edges"),
  OutDolphins("../shared/data/dolphins.edges"),
  InfEuroRoad("../shared/data/euroroad.edges"),
  MouseRetina("../shared/data/bn-mouse_retina_1.edges"),
  CSphd("../shared/data/ca-CSphd.mtx"),
  CustomGraph1("../shared/data/CustomGraph1.txt"),
}

/**
 * Reads an edge list: the first two numbers of a line are an edge's ends, further columns are
 * ignored. Blank lines and lines starting with `%` are skipped, and so are self-loops (which drops
 * a MatrixMarket size line `n n m`); repeated edges collapse.
 */
fun graphFromFile(file: GraphFile): SimpleWeightedGraph<Int, DefaultEdge> {
  val g = SimpleWeightedGraph<Int, DefaultEdge>(DefaultEdge::class.java)
  File(file.path).forEachLine { line ->
    val columns = line.trim().split(Regex("\\s+"))
    // A blank line trims to "" and splits into [""], so checking the first column catches both
    // blank and comment lines.
    if (columns[0].isEmpty() || columns[0].startsWith("%")) return@forEachLine
    // A line with one column, or a non-integer in the first two, throws.
    val (u, v) = columns.take(2).map { it.toInt() }
    // Vertices come only from edges, so a vertex seen only in a self-loop never appears.
    if (u != v) Graphs.addEdgeWithVertices(g, u, v)
  }
  return g
}
