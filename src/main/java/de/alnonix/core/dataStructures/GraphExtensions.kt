/*
 * Adds an edge count to any graph, taken from its edge set.
 */
package de.alnonix.core.dataStructures

import org.jgrapht.Graph

val <V, E> Graph<V, E>.edgeCount: Int
  get() = edgeSet().size
