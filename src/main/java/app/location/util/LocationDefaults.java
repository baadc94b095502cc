/*
 * Shared static defaults: the default Codec from Codecs, and a Serializer and an ObjectFactory
 * each built with argument 2.
 */
package app.location.util;

import codecs.Codecs;

import serialization.Codec;

import serializers.Serializer;

import app.ipc2.ObjectFactory;

public abstract class LocationDefaults {
    public static final Codec defaultCodec = Codecs.DEFAULT;
    public static final Serializer defaultSerializer = new Serializer(2);
    public static final ObjectFactory defaultFactory = new ObjectFactory(2);
}
