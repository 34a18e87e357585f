/*
 * Holds an image loader's interceptors, mappers, fetchers and decoders as read-only lists, with
 * each mapper and fetcher paired with the data class it handles. A registry is never changed in
 * place. Instead, newBuilder copies it into a Builder, components are added in order, and build
 * makes a new registry.
 */
package image.loader

import coil.decode.Decoder
import coil.fetch.Fetcher
import coil.intercept.Interceptor
import coil.map.Mapper

class ComponentRegistry private constructor(
    val interceptors: List<Interceptor>,
    val mappers: List<Pair<Mapper<out Any, *>, Class<out Any>>>,
    val fetchers: List<Pair<Fetcher<out Any>, Class<out Any>>>,
    val decoders: List<Decoder>
) {

    constructor() : this(emptyList(), emptyList(), emptyList(), emptyList())

    fun newBuilder() = Builder(this)

    class Builder {
        private val interceptors: MutableList<Interceptor>
        private val mappers: MutableList<Pair<Mapper<out Any, *>, Class<out Any>>>
        private val fetchers: MutableList<Pair<Fetcher<out Any>, Class<out Any>>>
        private val decoders: MutableList<Decoder>

        constructor() {
            interceptors = mutableListOf()
            mappers = mutableListOf()
            fetchers = mutableListOf()
            decoders = mutableListOf()
        }

        // Copies each list, so adding to the builder leaves the source registry unchanged.
        constructor(registry: ComponentRegistry) {
            interceptors = registry.interceptors.toMutableList()
            mappers = registry.mappers.toMutableList()
            fetchers = registry.fetchers.toMutableList()
            decoders = registry.decoders.toMutableList()
        }

        /**
         * Register a [Decoder].
         */
        fun addDecoder(decoder: Decoder) = apply {
            decoders += decoder
        }

        /**
         * Register a [Fetcher] and the data type it handles.
         */
        fun <T : Any> addFetcher(fetcher: Fetcher<T>, type: Class<T>) = apply {
            fetchers.add(fetcher to type)
        }

        /**
         * Register a [Mapper] for instances of [type].
         */
        fun <T : Any> addMapper(mapper: Mapper<T, *>, type: Class<T>) = apply {
            mappers.add(mapper to type)
        }

        /**
         * Create a new [ComponentRegistry].
         */
        fun build() = ComponentRegistry(
            interceptors.toList(),
            mappers.toList(),
            fetchers.toList(),
            decoders.toList()
        )
    }
}
