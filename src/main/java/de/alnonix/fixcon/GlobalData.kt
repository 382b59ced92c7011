package de.alnonix.fixcon

import org.jgrapht.Graph
import org.jgrapht.graph.DefaultEdge

/**
 * Reading g before the first assignment throws; criticalPartitioning depends on it.
 */
object GlobalData {
  /** The graph being worked on. */
  lateinit var g: Graph<Int, DefaultEdge>
}
