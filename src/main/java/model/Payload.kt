package model

/**
 * Extra data that may ride along with a render size update.
 */
class Payload
