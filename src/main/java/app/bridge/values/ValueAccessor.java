/*
 * Declares reads of typed values, each addressed by a descriptor and an integer index, together
 * with a source getter, an index-free int read and a preparation step. Boolean, int, long, double,
 * String and object reads take a StructureDescriptor; byte, char, short, float and reference reads
 * take a PrimitiveDescriptor.
 */
package app.bridge.values;

import descriptors.PrimitiveDescriptor;

import modules.SourceModule;

import schema.StructureDescriptor;

import strategies.ReadStrategy;

public interface ValueAccessor {
	SourceModule getSource();
	
	boolean readBoolean(StructureDescriptor descriptor, int index);
	
	byte readByte(PrimitiveDescriptor descriptor, int index);
	
	char readChar(PrimitiveDescriptor descriptor, int index);
	
	short readShort(PrimitiveDescriptor descriptor, int index);
	
	int readInt(StructureDescriptor descriptor, int index);
	
	long readLong(StructureDescriptor descriptor, int index);
	
	float readFloat(PrimitiveDescriptor descriptor, int index);
	
	double readDouble(StructureDescriptor descriptor, int index);
	
	String readString(StructureDescriptor descriptor, int index);
	
	int readIntSlot(StructureDescriptor descriptor);
	
	ValueReader readRef(PrimitiveDescriptor descriptor, int index);
	
	/**
	 * Besides the descriptor and index, this takes a ReadStrategy and the object previously held;
	 * readObjectWith below has the same parameter list.
	 */
	Object readObjectWithDefault(StructureDescriptor descriptor, int index, ReadStrategy strategy, Object previous);
	
	Object readObjectWith(StructureDescriptor descriptor, int index, ReadStrategy strategy, Object previous);
	
	void prepare(StructureDescriptor descriptor);
}
