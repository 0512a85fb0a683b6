package com.ixvano.host.models.envelope

/**
 * The envelope's meta block. Nothing reads it, so none of its keys are kept.
 */
class Meta
