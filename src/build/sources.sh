#!/usr/bin/env bash
# Copies src/main/java to <build dir>/app-src, less the files that src/build/excluded-sources.txt names
# (paths below src/main/java, one a line, '#' starts a comment): the compilers read that copy.
# Args: <basedir> <build dir>
set -euo pipefail
base=$1; out=$2
rm -rf "$out/app-src"; mkdir -p "$out/app-src"
(cd "$base/src/main/java" && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's#^\./##' | sort) > "$out/all-sources.txt"
sed -e 's/#.*//' -e 's/[[:space:]]*$//' -e '/^$/d' "$base/src/build/excluded-sources.txt" | sort -u > "$out/excluded-sources.txt"
comm -23 "$out/all-sources.txt" "$out/excluded-sources.txt" > "$out/included-sources.txt"
(cd "$base/src/main/java" && tar cf - -T "$out/included-sources.txt") | (cd "$out/app-src" && tar xf -)
echo "sources: $(wc -l < "$out/included-sources.txt") of $(wc -l < "$out/all-sources.txt") files in the build"
