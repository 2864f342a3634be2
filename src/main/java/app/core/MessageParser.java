package app.core;

/**
 * Marker interface for parsers of a message type; it declares no methods.
 */
public interface MessageParser<MessageType> {}
