#!/bin/sh
set -e
JDK=$(dirname $(dirname $(readlink -f $(which javac))))
L=target/lib
SAML=Microsoft.IdentityModel.Tokens.Saml.dll
mkdir -p "target/jdk/bin\\server\\"
for a in net.sf.jni4net:jni4net-bin:0.8.8.0 junit:junit:4.13.2 org.hamcrest:hamcrest-core:1.3; do
    mvn -q dependency:copy -Dartifact=$a -DoutputDirectory=$L; done
(cd $L && jar xf jni4net-bin-0.8.8.0.jar lib bin && mv lib/jni4net.[jn]-0.8.8.0.* bin/proxygen.exe .)
gcc -shared -fPIC -o $L/libjni4net.n.so stubs/jni4net.c -I$JDK/include -I$JDK/include/linux $(pkg-config --cflags --libs mono-2)
mcs -t:library -out:$L/$SAML -r:System.Xml.Linq stubs/Saml2SecurityTokenHandler.cs
mcs -t:library -out:$L/FenviNex.dll -lib:$L -r:System.IdentityModel,System.Xml.Linq,$SAML src/main/csharp/*.cs
JAVA_HOME=$PWD/target/jdk LD_LIBRARY_PATH=$JDK/lib/server JAVA_TOOL_OPTIONS=-agentpath:$PWD/$L/libjni4net.n.so \
    mono $L/proxygen.exe $L/FenviNex.dll -wd target/proxygen
mcs -t:library -out:$L/FenviNex.j4n.dll -recurse:'target/proxygen/clr/*.cs' \
    -lib:$L -r:System.IdentityModel,FenviNex.dll,jni4net.n-0.8.8.0.dll,$SAML
javac -d target/classes -cp "$L/*" src/*/java/fenvinex/*.java
java stubs/Sts.java 18090 'CORP\alice=secret' > target/sts.log &
trap "kill $!" EXIT
until grep -q listening target/sts.log; do kill -0 $!; sleep 1; done
java -cp "target/classes:$L/*" org.junit.runner.JUnitCore fenvinex.FenviNexTest
