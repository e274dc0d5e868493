/*
 * Makes a deep copy by writing the object with Java serialization into a byte array and reading it
 * back. An IOException or ClassNotFoundException makes it return null, and both object streams are
 * closed in finally.
 */
package app.game;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/** For creating a quick serial copy of any class.
 */
public final class SerialCopy
{
    private SerialCopy() { } // prevent instantiation
    
    public static Serializable copy(Object x)
    {
        ObjectOutputStream bao = null;
        ObjectInputStream bai = null;

        try
        {
            ByteArrayOutputStream bo = new ByteArrayOutputStream();
            bao = new ObjectOutputStream(bo);
            // x and everything it references must be Serializable; otherwise writeObject throws
            // NotSerializableException, an IOException, and copy returns null.
            bao.writeObject(x);
            // The flush pushes bytes still buffered in the ObjectOutputStream into bo before
            // toByteArray takes them.
            bao.flush();

            ByteArrayInputStream bi = new ByteArrayInputStream(bo.toByteArray());
            bai = new ObjectInputStream(bi);
            return (Serializable) bai.readObject();
        }
        catch (IOException e)
        {
            return null; // problem
        }
        catch (ClassNotFoundException e)
        {
            return null; // problem
        }
        finally
        {
            try
            {
                if (bao != null) bao.close();
                if (bai != null) bai.close();
            }
            catch (IOException e)
            {
                return null; // problem
            }
        }
    }
}
